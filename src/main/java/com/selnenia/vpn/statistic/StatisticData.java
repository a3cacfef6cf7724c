/*
 * Lazily creates one shared StatisticData whose Statistic starts with zeroed start and elapsed
 * times, then is reset.
 */
package com.selnenia.vpn.statistic;

public final class StatisticData {
    private static StatisticData statisticData;
    public final Statistic cache;

    public StatisticData() {
        Statistic statistic = new Statistic();
        statistic.startTime = 0L;
        statistic.elapsedTime = 0L;
        statistic.reset();
        cache = statistic;
    }

    /**
     * Class-level synchronization ensures racing first calls create only one shared instance.
     */
    public synchronized static StatisticData getStatisticData() {
        if (statisticData == null) {
            statisticData = new StatisticData();
        }
        return statisticData;
    }

    public final synchronized Statistic getCache() {
        return cache;
    }
}
