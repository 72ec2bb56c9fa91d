/*
 * Base for a ZXing one-dimensional reader that works on run-length counts of bars and spaces.
 * findBestPattern scores a measured pattern against candidates with OneDReader's
 * patternMatchVariance. incrementMax and decrementMin move one count up or down by one, picking it
 * through a parallel weights array. isValidPattern checks the proportions of a four-run pattern,
 * and each instance carries fixed-size scratch arrays that subclasses fill and read through the
 * getters.
 */
package com.jallavel;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.oned.OneDReader;

public abstract class PatternScanner extends OneDReader {

    /**
     * 模式图片的编码最小与最大比率
     */
    public static final float MIN_RATIO = 0.7916667f;
    public static final float MAX_RATIO = 25f / 28f;

    /**
     * 模式图片的平均变量
     */
    public static final float MAX_AVG_VARIANCE = 0.45f;


    /**
     * 模式图片的平均变量，小于此变量的匹配会被返回
     */
    public static final float MATCH_THRESHOLD = 0.2f;

    /**
     * The getters return these same arrays, not copies, so any caller writing through them changes
     * the scanner's state.
     */
    public final int[] wideCounts = new int[8];
    public final int[] counts = new int[4];
    public final float[] confidences = new float[4];
    public final float[] weights = new float[4];
    public final int[] starts = new int[4];
    public final int[] ends = new int[4];

    public final int[] getWideCounts() {
        return wideCounts;
    }

    public final int[] getCounts() {
        return counts;
    }

    public final int[] getEnds() {
        return ends;
    }

    public final float[] getWeights() {
        return weights;
    }

    public final int[] getStarts() {
        return starts;
    }

    public final float[] getConfidences() {
        return confidences;
    }


    /**
     * Returns the first candidate whose variance is under MATCH_THRESHOLD, not the lowest-scoring
     * one, so candidate order decides which match wins. Each comparison allows per-run variance up
     * to MAX_AVG_VARIANCE, and an empty list or no match throws NotFoundException.
     */
    public static int findBestPattern(
            final int[] pattern,
            final int[][] patterns)
            throws NotFoundException {

        for (int i = 0; i < patterns.length; i++) {
            final float variance = patternMatchVariance(pattern, patterns[i], MAX_AVG_VARIANCE);
            if (variance < MATCH_THRESHOLD) {
                return i;
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Adds one to the count whose weight is largest; the strict comparison keeps the lowest index
     * on ties, and weights must be at least as long as counts.
     */
    public static void incrementMax(final int[] counts, final float[] weights) {

        int maxIndex = 0;
        float maxWeight = weights[0];
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] > maxWeight) {
                maxIndex = i;
                maxWeight = weights[i];
            }
        }

        counts[maxIndex]++;
    }

    @Deprecated
    public static int computeTotal(final int[] buffer) {
        return MathUtils.sum(buffer);
    }

    /**
     * Mirror of incrementMax: subtracts one from the count with the smallest weight, keeping the
     * lowest index on ties.
     */
    public static void decrementMin(final int[] counts, final float[] weights) {

        int minIndex = 0;
        float minWeight = weights[0];
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] < minWeight) {
                minIndex = i;
                minWeight = weights[i];
            }
        }

        counts[minIndex]--;
    }

    /**
     * Needs at least four counts. Example {4,4,1,1}: the ratio 8/10 = 0.8 lies between MIN_RATIO
     * and MAX_RATIO, and the largest count 4 is below 10 times the smallest 1, so the result is
     * true. All zeros gives 0/0 = NaN, which fails both bounds, and any zero count fails the size
     * check.
     */
    public static boolean isValidPattern(final int[] counts) {

        final int totalSize = counts[0] + counts[1];
        final float ratio = (float) totalSize / (counts[2] + counts[3] + totalSize);

        boolean found = ratio >= MIN_RATIO && ratio <= MAX_RATIO;

        if (found) {
            int minSize = Integer.MAX_VALUE;
            int maxSize = Integer.MIN_VALUE;

            for (final int count : counts) {
                if (count > maxSize) {
                    maxSize = count;
                }

                if (count < minSize) {
                    minSize = count;
                }
            }

            found = maxSize < 10 * minSize;
        }

        return found;
    }
}
