package app.print.text

import com.fensaren.data.printer.common_template.CommonPrintType

/**
 * 打印模型
 */
data class CommonPrintModel(
    val type: CommonPrintType = CommonPrintType.Test,           //文本类型
    val content: String = "",             //内容
    // == 字体（二进制） == //
    val scaleWidth: Int = 0,
    val scaleHeight: Int = 0,
    // == 对齐（二进制） == //
    var align: String = "left",             //对齐
    val bold: Boolean = false,           //加粗
    val rowWeight: Int = 0,
    val strikeThrough: Boolean = false,      //删除线
    val models: List<CommonPrintModel> = listOf(),
    var arStr: String? = null,
    var indentNumber: Int = 0,           //阿拉伯文缩进符数
    val graphPrintTextSize: Float = 24f,
    var graphContentTrim: Boolean = true,
)
