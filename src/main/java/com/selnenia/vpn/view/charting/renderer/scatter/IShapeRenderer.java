package com.selnenia.vpn.view.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.selnenia.vpn.util.ViewPortHandler;
import com.selnenia.vpn.view.charting.interfaces.datasets.IScatterDataSet;

/**
 * Drawing a scatter shape is delegated here, so the canvas, viewport and paint all come from the
 * caller.
 */
public interface IShapeRenderer {

    /**
     * Renders the provided ScatterDataSet with a shape.
     *
     * @param dataSet     The DataSet to be drawn
     */
    void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                     float posX, float posY, Paint renderPaint);

}
