/*
 * Holds six layout measurements as floats, plus a column count fixed at 2 that appears only in
 * hashCode and toString. equals compares the six fields pairwise through Dp.b, in declaration
 * order, and returns at the first pair that fails. hashCode folds Float hash codes with the usual
 * multiply-by-31 chain, inserting the constant 2 after itemSpacing. toString prints gridColumns=2
 * at the same position.
 */
package in.gov.valberio.pehchaan.utility.theme;

import androidx.compose.ui.unit.Dp;

public final class AdaptiveDimens {

    public final float cardPadding;
    public final float screenPadding;
    public final float itemSpacing;
    public final float maxContentWidth;
    public final float iconSize;
    public final float bottomNavHeight;

    /**
     * Stores each value unchanged. No range or NaN check is made.
     */
    public AdaptiveDimens(float cardPadding, float screenPadding, float itemSpacing, float maxContentWidth, float iconSize, float bottomNavHeight) {
        this.cardPadding = cardPadding;
        this.screenPadding = screenPadding;
        this.itemSpacing = itemSpacing;
        this.maxContentWidth = maxContentWidth;
        this.iconSize = iconSize;
        this.bottomNavHeight = bottomNavHeight;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns at once for the same instance, before any field is compared.
        if (this == other) {
            return true;
        } else if (!(other instanceof AdaptiveDimens)) {
            return false;
        } else {
            AdaptiveDimens dimens = (AdaptiveDimens) other;
            if (!Dp.b(this.cardPadding, dimens.cardPadding)) {
                return false;
            } else if (!Dp.b(this.screenPadding, dimens.screenPadding)) {
                return false;
            } else if (!Dp.b(this.itemSpacing, dimens.itemSpacing)) {
                return false;
            } else if (!Dp.b(this.maxContentWidth, dimens.maxContentWidth)) {
                return false;
            } else if (!Dp.b(this.iconSize, dimens.iconSize)) {
                return false;
            } else {
                return Dp.b(this.bottomNavHeight, dimens.bottomNavHeight);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The grid always has 2 columns
        return (((((Float.hashCode(this.cardPadding) * 31 + Float.hashCode(this.screenPadding)) * 31 + Float.hashCode(this.itemSpacing)) * 31 + 2) * 31 + Float.hashCode(this.maxContentWidth)) * 31 + Float.hashCode(this.iconSize)) * 31 + Float.hashCode(this.bottomNavHeight);
    }

    @Override
    public final String toString() {
        String cardPaddingText = Dp.c(this.cardPadding);
        String screenPaddingText = Dp.c(this.screenPadding);
        String itemSpacingText = Dp.c(this.itemSpacing);
        String maxContentWidthText = Dp.c(this.maxContentWidth);
        String iconSizeText = Dp.c(this.iconSize);
        String bottomNavHeightText = Dp.c(this.bottomNavHeight);
        // Each field is passed through Dp.c before concatenation, in the same order as the
        // constructor parameters.
        return "AdaptiveDimens(cardPadding=" + cardPaddingText + ", screenPadding=" + screenPaddingText + ", itemSpacing=" +
                itemSpacingText + ", gridColumns=2, maxContentWidth=" + maxContentWidthText + ", iconSize=" + iconSizeText + ", bottomNavHeight=" + bottomNavHeightText + ")";
    }
}
