/*
 * Builds a demo screen for trying hardware features on several device brands, and runs whichever
 * feature is tapped. Greeting shows a column of brand names beside the feature column from
 * BrandFunc. Tapping a brand stores its position in the shared brandIndex. Tapping a feature calls
 * doFunc, which reads brandIndex back and maps the name to a Brand through getBrand. It then runs
 * a fixed print sample or a camera scan. The selection lives in top-level Compose state, so it
 * outlasts recomposition and is shared by every caller in the process.
 */
package com.fensaren.hardware

import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.ActivityUtils
import com.fensaren.hardware.brand.Brand
import com.fensaren.hardware.brand.CameraBrandFactory
import com.fensaren.hardware.brand.PrinterBrandFactory
import com.fensaren.hardware.common.BarCodeStyle
import com.fensaren.hardware.common.FontStyle
import com.fensaren.hardware.common.LineStyle
import com.fensaren.hardware.common.QRStyle
import com.fensaren.hardware.common.enums.Align
import com.fensaren.hardware.common.enums.Divider
import com.fensaren.hardware.ui.theme.OrderpinandroidTheme
import com.sunmi.printerx.utils.BitmapUtils

/**
 * These constants are the keys getBrand matches against, and the same values fill brandList.
 */
const val sunmi = "sunmi"
const val imin = "imin"
const val tianyu = "天喻"
const val tianyusmart = "天喻Smart"

/**
 * A position in this list is what brandIndex stores, so reordering entries changes which brand an
 * existing selection means; the default 0 selects the first entry.
 */
val brandList = listOf(
    sunmi, imin, tianyu, tianyusmart
)

/**
 * Greeting reads this to highlight the selected row, and doFunc reads it to pick the brand;
 * writing it recomposes Greeting.
 */
val brandIndex: MutableState<Int> = mutableStateOf(0)


/**
 * The positions here are the codes that BrandFunc and doFunc switch on: 0 prints, 1 scans and 3
 * shows the activity's presentation, while 2 has no handler.
 */
val funList = listOf(
    "打印", "camera", "nfc", "双屏"
)

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
@Composable
fun RowScope.BrandFunc() {
    // The cast throws unless the composition is hosted by HardwareActivity.
    val activity = LocalContext.current as HardwareActivity
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        funList.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color.DarkGray)
                    .clickable {
                        // For the second-screen entry the presentation is shown before doFunc
                        // runs; when presentation is null nothing is shown.
                        if (index == 3) {
                            activity.presentation?.show()
                        }
                        // Every tap goes through doFunc, which acts only for indices 0 and 1.
                        doFunc(index)
                    }, contentAlignment = Alignment.CenterStart
            ) {
                Text(text = item, modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp))
            }
            Divider()
        }

    }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    OrderpinandroidTheme {
        Greeting("Android")
    }
}

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
@Composable
fun Greeting(name: String) {
    Row(modifier = Modifier.padding(top = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(
            modifier = Modifier.width(100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            brandList.forEachIndexed { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp), contentAlignment = Alignment.CenterStart
                ) {
                    // The clickable modifier is applied to the Text after padding, so only the
                    // text itself reacts to taps, not the whole 40 dp row.
                    Text(text = item, modifier = Modifier
                        .background(if (brandIndex.value == index) Color.LightGray else Color.White)
                        .padding(start = 10.dp)
                        .clickable {
                            brandIndex.value = index

                        })
                }
            }

        }
        BrandFunc()
    }
}

fun doFunc(index: Int) {
    // The brand is resolved on each tap from the current selection. For example, tapping "天喻" sets
    // brandIndex to 2, and brandList[2] then maps to Brand.TIANYU.
    var brand = getBrand(brandList[brandIndex.value])
    when (index) {
        0 -> {
            doPrint(brand)
        }
        1 -> {
            doScan()
        }
    }
}

fun doPrint(brand: Brand) {
    // When the factory returns null the sample ends without printing anything; an empty lambda is
    // passed as the callback.
    val printerBrandUtils = PrinterBrandFactory.getPrinter(brand) {} ?: return
    // All content calls below sit between printStart and the printDone at the end.
    printerBrandUtils.printStart()
    printerBrandUtils.initLine(
        LineStyle(
            align = Align.CENTER
        )
    )
    printerBrandUtils.printLine("打印一行")
    printerBrandUtils.initLine(
        LineStyle(
            align = Align.LEFT
        )
    )
    printerBrandUtils.printLine(
        "加粗打印一行",
        fontStyle = FontStyle(
            textSize = 32,
            bold = true
        )
    )
    printerBrandUtils.printDivider(height = 10)
    printerBrandUtils.printDivider(Divider.DOTTED, 1)
    printerBrandUtils.printDivider(height = 10)
    printerBrandUtils.initLine(LineStyle(align = Align.CENTER))
    // Each row passes three texts, three ints and three font styles, one per column, and both rows
    // use the same ints 3, 2, 2.
    printerBrandUtils.printColTexts(
        arrayOf("dish", "amount", "discount"),
        intArrayOf(3, 2, 2),
        arrayOf(FontStyle(), FontStyle(bold = true), FontStyle(textSize = 12))
    )
    printerBrandUtils.printColTexts(
        arrayOf("dish name", "111", "9.22222"),
        intArrayOf(3, 2, 2),
        arrayOf(FontStyle(), FontStyle(bold = true), FontStyle(textSize = 12))
    )
    printerBrandUtils.printDivider(height = 10)
    printerBrandUtils.printQR(
        "https://www.baidu.com",
        QRStyle()
    )
    printerBrandUtils.printDivider(height = 10)
    printerBrandUtils.printBarCode(
        "637831384",
        BarCodeStyle()
    )
    printerBrandUtils.printDivider()

    // When decoding yields null the image is skipped, and printDone still runs.
    val bitmap: Bitmap? = BitmapUtils.base64StringToBitmap("dfkadflaflkd")

    bitmap?.let { printerBrandUtils.printBitmap(it) }


    printerBrandUtils.printDone()

}

fun doScan() {
    // The scan starts from whichever activity is currently on top, not from a context passed in by
    // the caller.
    val topActivity = ActivityUtils.getTopActivity()
    CameraBrandFactory.startScan(topActivity)
}

/**
 * 字符转品牌
 */
private fun getBrand(brand: String): Brand {
    PrinterBrandFactory.getSupportBrand()

    // Any name not matched here, including "imin", falls through to Brand.IMIN.
    return when (brand) {
        sunmi -> Brand.SUNMI
        tianyu -> Brand.TIANYU
        tianyusmart -> Brand.TIANYU_SMART
        else -> Brand.IMIN
    }
}
