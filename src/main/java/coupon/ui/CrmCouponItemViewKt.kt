/*
 * Draws a coupon card with Jetpack Compose. A Canvas paints a white ticket shape. The shape has
 * semicircular notches on its top and bottom edges at the line where a dashed divider separates a
 * flexible left info column from a fixed-width right value column. Text in both columns is chosen
 * from discountType ("fixed" or "percent") and the delivery string. A redeem pill appears only
 * when a click callback is supplied. couponShapePath builds the outline, and the composable fills
 * it, dashes the divider and optionally strokes the border before laying the text Row over it.
 */
package coupon.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import app.util.PercentFormatter
import com.fensaren.phone_order.R

/**
 * outerPadding insets the whole card, drawn shape included, while padding only insets the text Row
 * inside the shape. condition is shown only for "fixed" and maxDiscount only for "percent", and a
 * null in either prints as a formatted 0.
 */
@Composable
fun CrmCouponItemView(
    outerPadding: PaddingValues? = null,
    padding: PaddingValues,
    minHeight: Dp = 84.dp,
    rightWidth: Dp = 119.dp,
    titleStyle: TextStyle = AppTypography.titleStyle().copy(color = ThemeColors.primary),
    amountStyle: TextStyle = AppTypography.bodyStyle().copy(color = ThemeColors.primary),
    stroke: Boolean = false,
    title: String,
    condition: Long? = null,
    maxDiscount: Long? = null,
    discountType: String,
    amount: Long? = null,
    percent: Double? = null,
    rightCenterText: String? = null,
    delivery: String? = null,
    buttonTitle: String? = null,
    onClickPack: (() -> Unit)? = null
) {

    // The card's height comes from height(IntrinsicSize.Min): the Canvas has no intrinsic height,
    // so the Row's content decides it, with heightIn keeping it at least minHeight. Without it,
    // the fillMaxSize children would stretch to whatever height the parent allows.
    Box(
        modifier = (outerPadding?.let { Modifier.padding(it) } ?: Modifier)
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            val cornerRadius = 8.dp.toPx()
            val punchRadius = 6.dp.toPx()
            // splitX is measured from the canvas's right edge. For example, a 360dp-wide card with
            // rightWidth 119dp gives 241dp. That one value is both the notch centre and the
            // divider's x.
            val splitX = size.width - rightWidth.toPx()

            val path = couponShapePath(
                cornerRadius = cornerRadius,
                holeRadius = punchRadius,
                holeCenterPoint = splitX,
                size = size
            )
            // Drawing order matters here: the fill goes first, then the divider, then the optional
            // border, so the border is never painted over.
            drawPath(path = path, color = Color.White)

            // The divider stops 8dp from the top and bottom, which is clear of the 6dp notches,
            // and it is dashed as 4dp on and 2dp off.
            drawLine(
                color = ThemeColors.textPrimary,
                start = Offset(x = splitX, y = 8.dp.toPx()),
                end = Offset(x = splitX, y = size.height - 8.dp.toPx()),
                strokeWidth = 1.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 2.dp.toPx()))
            )

            // Stroke() with default arguments draws a hairline border along the same outline,
            // notches included.
            if (stroke) {
                drawPath(
                    path = path,
                    color = Color(0xFFD8D8D8),
                    style = Stroke()
                )
            }
        }

        // The Row comes after the Canvas in the Box, so it sits on top of the painted shape.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left area
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = titleStyle
                )

                Column(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Any delivery value other than "immediate" or "next_day" still adds a Text,
                    // just an empty one, which keeps its 4dp spacing slot.
                    delivery?.let { del ->
                        Text(
                            text = when (del) {
                                "immediate" -> stringResource(R.string.crm_vip_instantly)
                                "next_day" -> stringResource(R.string.crm_vip_second_day)
                                else -> ""
                            },
                            style = AppTypography.captionStyle().copy(color = ThemeColors.primaryVariant)
                        )
                    }

                    // This line always renders. Its prefix comes from a string resource, followed
                    // by a space and the formatted price, and an unknown discountType leaves it
                    // empty.
                    Text(
                        text = when (discountType) {
                            "fixed" -> stringResource(R.string.crm_vip_min_spend) + " ${PriceFormatter.formatWithSymbol(condition ?: 0L)}"
                            "percent" -> stringResource(R.string.crm_vip_max_deduct) + " ${PriceFormatter.formatWithSymbol(maxDiscount ?: 0L)}"
                            else -> ""
                        },
                        style = AppTypography.captionStyle().copy(color = ThemeColors.primaryVariant)
                    )

                    rightCenterText?.let {
                        Text(
                            text = it,
                            style = AppTypography.captionStyle().copy(color = ThemeColors.primaryVariant)
                        )
                    }
                }
            }

            // Right area
            Column(
                modifier = Modifier
                    .width(rightWidth)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // For "fixed" the big value is the formatted amount. For "percent" it passes
                // percent with 0 to PercentFormatter and places the result into the
                // crm_vip_discount_off template. A null value or an unknown type shows an empty
                // string.
                val valueText = when (discountType) {
                    "fixed" -> amount?.let { PriceFormatter.formatWithSymbol(it) } ?: ""
                    "percent" -> percent?.let {
                        stringResource(R.string.crm_vip_discount_off, PercentFormatter.formatPercent(it, 0))
                    } ?: ""
                    else -> ""
                }

                Text(
                    text = valueText,
                    style = amountStyle
                )

                // The button exists only when onClickPack is non-null, and without buttonTitle it
                // falls back to the crm_vip_redeem text.
                onClickPack?.let {
                    // Modifier order shapes the pill: the top padding sits outside it, clip and
                    // background paint the rounded area, widthIn sets a 63dp floor, and the inner
                    // padding stays inside the coloured background.
                    Text(
                        text = buttonTitle ?: stringResource(R.string.crm_vip_redeem),
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .background(ThemeColors.selectedColor)
                            .widthIn(min = 63.dp)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .clickableNoIndication {
                                it()
                            },
                        style = AppTypography.captionStyle().copy(color = Color.White),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Traces one closed contour clockwise: the top-left corner, the top edge, a notch, the top-right
 * corner, down the right side, and back along the bottom with its own notch. Corners use radius P,
 * and both notches have radius R centred at x = A. Each notch uses a negative sweep, so it bulges
 * into the card; for example the top arc runs from (A-R, 0) through (A, R) to (A+R, 0). The
 * straight segments only make sense while P ≤ A-R and A+R ≤ width-P. With P=8, R=6 and A=241 on a
 * 360-wide card, the top edge runs 8→235, the notch 235→247, then 247→352.
 */
private fun couponShapePath(cornerRadius: Float, holeRadius: Float, holeCenterPoint: Float, size: Size): Path {
    val P = cornerRadius
    val R = holeRadius
    val A = holeCenterPoint
    val width = size.width
    val height = size.height

    val path = Path()

    path.reset()

    // 左上圆角
    path.arcTo(
        rect = Rect(
            left = 0f,
            top = 0f,
            right = 2 * P,
            bottom = 2 * P
        ),
        startAngleDegrees = 180f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )

    // 顶边至挖洞起始 A-R
    path.lineTo(A - R, 0f)

    // 顶部缺口：内凹半圆
    path.arcTo(
        rect = Rect(
            left = A - R,
            top = -R,
            right = A + R,
            bottom = R
        ),
        startAngleDegrees = 180f,
        sweepAngleDegrees = -180f,
        forceMoveTo = false
    )

    // 顶边右段直线：连接至右上
    path.lineTo(width - P, 0f)

    // 右上圆角
    path.arcTo(
        rect = Rect(
            left = width - 2 * P,
            top = 0f,
            right = width,
            bottom = 2 * P
        ),
        startAngleDegrees = 270f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )

    // 右侧直线：到右下角处
    path.lineTo(width, height - P)

    // 右下圆角
    path.arcTo(
        rect = Rect(
            left = width - 2 * P,
            top = height - 2 * P,
            right = width,
            bottom = height
        ),
        startAngleDegrees = 0f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )

    // 底边右段直线：到底部缺口右边
    path.lineTo(A + R, height)

    // 底部缺口：内凹半圆
    path.arcTo(
        rect = Rect(
            left = A - R,
            top = height - R,
            right = A + R,
            bottom = height + R
        ),
        startAngleDegrees = 0f,
        sweepAngleDegrees = -180f,
        forceMoveTo = false
    )

    // 底边左段直线：到左下角
    path.lineTo(P, height)

    // 左下圆角
    path.arcTo(
        rect = Rect(
            left = 0f,
            top = height - 2 * P,
            right = 2 * P,
            bottom = height
        ),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )

    // 回到左上
    path.lineTo(0f, P)
    // close() ends the contour at its starting point (0, P), so the fill and the stroke treat it
    // as one shape.
    path.close()

    return path
}
