/*
 * Holds five groups of constant integer tables, each an int array paired with named index
 * constants that give positions inside that array. A table is read by indexing its array with one
 * of its own constants, so CircleProgressBar[CircleProgressBar_progress] picks that array's third
 * entry. In every group the constants count up from 0 in the same order as their names sort, and
 * the largest equals the array length minus one. The class has no methods, and the arrays'
 * contents can still be changed at run time because only the references are final.
 */
package com.selnenia.vpn.activities;

public final class Styleables
{
    /**
     * Five ascending entries, indexed 0 through 4 by the constants below, so reordering or
     * inserting an entry shifts which value each constant reaches.
     */
    public static final int[] CircleProgressBar = { 2130969435, 2130969450, 2130969577, 2130969580, 2130969581 };
    public static final int CircleProgressBar_max = 0;
    public static final int CircleProgressBar_min = 1;
    public static final int CircleProgressBar_progress = 2;
    public static final int CircleProgressBar_progressBarThickness = 3;
    /**
     * Index 4 is the last valid one; progressBarThickness sorts before progressbarColor because
     * uppercase letters order before lowercase.
     */
    public static final int CircleProgressBar_progressbarColor = 4;


    /**
     * Fifty consecutive ascending values with no gaps, so each entry equals the first entry plus
     * its index.
     */
    public static final int[] CircleProgressView = {
        2130968916, 2130968917, 2130968918, 2130968919,
        2130968920, 2130968921, 2130968922, 2130968923,
        2130968924, 2130968925, 2130968926, 2130968927,
        2130968928, 2130968929, 2130968930, 2130968931,
        2130968932, 2130968933, 2130968934, 2130968935,
        2130968936, 2130968937, 2130968938, 2130968939,
        2130968940, 2130968941, 2130968942, 2130968943,
        2130968944, 2130968945, 2130968946, 2130968947,
        2130968948, 2130968949, 2130968950, 2130968951,
        2130968952, 2130968953, 2130968954, 2130968955,
        2130968956, 2130968957, 2130968958, 2130968959,
        2130968960, 2130968961, 2130968962, 2130968963,
        2130968964, 2130968965
    };

    /**
     * Indices 0 to 49 follow the sorted cpv_ names, so barColor gets 2 and barColor1, barColor2
     * and barColor3 get 3, 4 and 5, since a shorter prefix sorts first.
     */
    public static final int CircleProgressView_cpv_autoTextColor = 0;
    public static final int CircleProgressView_cpv_autoTextSize = 1;
    public static final int CircleProgressView_cpv_barColor = 2;
    public static final int CircleProgressView_cpv_barColor1 = 3;
    public static final int CircleProgressView_cpv_barColor2 = 4;
    public static final int CircleProgressView_cpv_barColor3 = 5;
    public static final int CircleProgressView_cpv_barStartEndLine = 6;
    public static final int CircleProgressView_cpv_barStartEndLineColor = 7;
    public static final int CircleProgressView_cpv_barStartEndLineSweep = 8;
    public static final int CircleProgressView_cpv_barStartEndLineWidth = 9;
    public static final int CircleProgressView_cpv_barStrokeCap = 10;
    public static final int CircleProgressView_cpv_barWidth = 11;
    public static final int CircleProgressView_cpv_blockCount = 12;
    public static final int CircleProgressView_cpv_blockScale = 13;
    public static final int CircleProgressView_cpv_decimalFormat = 14;
    public static final int CircleProgressView_cpv_direction = 15;
    public static final int CircleProgressView_cpv_fillColor = 16;
    public static final int CircleProgressView_cpv_innerContourColor = 17;
    public static final int CircleProgressView_cpv_innerContourSize = 18;
    public static final int CircleProgressView_cpv_maxValue = 19;
    public static final int CircleProgressView_cpv_maxValueAllowed = 20;
    public static final int CircleProgressView_cpv_minValueAllowed = 21;
    public static final int CircleProgressView_cpv_outerContourColor = 22;
    public static final int CircleProgressView_cpv_outerContourSize = 23;
    public static final int CircleProgressView_cpv_rimColor = 24;
    public static final int CircleProgressView_cpv_rimWidth = 25;
    public static final int CircleProgressView_cpv_roundToBlock = 26;
    public static final int CircleProgressView_cpv_roundToWholeNumber = 27;
    public static final int CircleProgressView_cpv_seekMode = 28;
    public static final int CircleProgressView_cpv_showTextInSpinningMode = 29;
    public static final int CircleProgressView_cpv_showUnit = 30;
    public static final int CircleProgressView_cpv_spin = 31;
    public static final int CircleProgressView_cpv_spinBarLength = 32;
    public static final int CircleProgressView_cpv_spinColor = 33;
    public static final int CircleProgressView_cpv_spinSpeed = 34;
    public static final int CircleProgressView_cpv_startAngle = 35;
    public static final int CircleProgressView_cpv_text = 36;
    public static final int CircleProgressView_cpv_textColor = 37;
    public static final int CircleProgressView_cpv_textMode = 38;
    public static final int CircleProgressView_cpv_textScale = 39;
    public static final int CircleProgressView_cpv_textSize = 40;
    public static final int CircleProgressView_cpv_textTypeface = 41;
    public static final int CircleProgressView_cpv_unit = 42;
    public static final int CircleProgressView_cpv_unitColor = 43;
    public static final int CircleProgressView_cpv_unitPosition = 44;
    public static final int CircleProgressView_cpv_unitScale = 45;
    public static final int CircleProgressView_cpv_unitSize = 46;
    public static final int CircleProgressView_cpv_unitToTextScale = 47;
    public static final int CircleProgressView_cpv_unitTypeface = 48;
    /**
     * The last index, 49, matches the fifty-entry array; an entry appended at the end would take
     * index 50 and leave these constants unchanged.
     */
    public static final int CircleProgressView_cpv_value = 49;
    
    /**
     * Unlike most tables here, the values are not one unbroken run: the first three are
     * consecutive and the last two sit further apart, though the order stays ascending.
     */
    public static final int[] DataGraph = {
        2130968994, 2130968995, 2130968996, 2130969326, 2130969329
    };
    
    /**
     * The three dg_ constants come first, before the line ones, matching the name sort;
     * DataGraph_lineUpColor, 4, reaches the fifth and last entry.
     */
    public static final int DataGraph_dg_colorDown = 0;
    public static final int DataGraph_dg_colorText = 1;
    public static final int DataGraph_dg_colorUp = 2;
    public static final int DataGraph_lineDownColor = 3;
    public static final int DataGraph_lineUpColor = 4;
    
    /**
     * Ten consecutive ascending values, indexed 0 to 9 by the matProg_ constants below.
     */
    public static final int[] ProgressWheel = { 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387
    };
    public static final int ProgressWheel_matProg_barColor = 0;
    public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
    public static final int ProgressWheel_matProg_barWidth = 2;
    public static final int ProgressWheel_matProg_circleRadius = 3;
    public static final int ProgressWheel_matProg_fillRadius = 4;
    public static final int ProgressWheel_matProg_linearProgress = 5;
    public static final int ProgressWheel_matProg_progressIndeterminate = 6;
    public static final int ProgressWheel_matProg_rimColor = 7;
    public static final int ProgressWheel_matProg_rimWidth = 8;
    /**
     * Index 9 is the upper bound; an index of 10 or more, or below 0, throws
     * ArrayIndexOutOfBoundsException when used on ProgressWheel.
     */
    public static final int ProgressWheel_matProg_spinSpeed = 9;
    
    /**
     * Four ascending but non-consecutive entries, indexed by the four constants below in
     * sorted-name order.
     */
    public static final int[] ShowHidePasswordEditText = { 2130968620, 2130969028, 2130969029, 2130969852 };
    public static final int ShowHidePasswordEditText_additionalTouchTargetSize = 0;
    public static final int ShowHidePasswordEditText_drawable_hide = 1;
    public static final int ShowHidePasswordEditText_drawable_show = 2;
    /**
     * Index 3 selects the fourth and final entry, so this group covers the whole array with no
     * unindexed slots.
     */
    public static final int ShowHidePasswordEditText_tint_color = 3;
    
    
}
