package app.print.text

/**
 * Compute display width of one character.
 * In Kotlin, Char is a UTF-16 code unit; for chars that encode as multi-byte in UTF-8 (e.g. CJK),
 * we count as 2 columns for alignment. The width is doubled when [maxScale] is set.
 */
fun Char.charWidth(maxScale: Boolean): Int {
    // Any character needing more than one UTF-8 byte is counted as two columns, e.g. "A" is 1 and
    // a CJK character is 2, or 2 and 4 when scaled.
    val utf8Length = this.toString().toByteArray(Charsets.UTF_8).size
    val width = if (utf8Length > 1) 2 else 1
    return if (maxScale) width * 2 else width
}

/** Compute display width of a string (CJK counted as 2 columns). */
fun String.stringWidth(maxScale: Boolean): Int =
    this.sumOf { it.charWidth(maxScale) }

/**
 * Add padding to align text based on [align] ("left", "center", "right").
 */
fun MutableList<String>.addPadding(
    maxNumCharacters: Int,
    origin: String,
    align: String,
    isMaxSize: Boolean
) {
    val stringWidth = origin.stringWidth(isMaxSize)
    val remainingSpaces = maxNumCharacters - stringWidth

    // Text already at or over the width is left unpadded and never truncated.
    if (remainingSpaces > 0) {
        // Create padding string based on the alignment
        val padding = when (align) {
            "left" -> " ".repeat(remainingSpaces)
            "right" -> " ".repeat(remainingSpaces)
            else -> { // "center"
                // An odd remainder puts the extra space on the right, e.g. 5 spaces give 2 left
                // and 3 right.
                val leftPadding = remainingSpaces / 2
                val rightPadding = remainingSpaces - leftPadding
                add(0, " ".repeat(leftPadding))
                " ".repeat(rightPadding)
            }
        }

        // Add padding to the list
        if (align == "right") {
            // Right alignment inserts single-space items at the front so the text ends at the
            // right edge; left appends one padding string after it, and center appends its right
            // share after it, its left share having been inserted at the front.
            addAll(0, List(remainingSpaces) { " " })
        } else {
            add(padding)
        }
    }
}

/**
 * Replace #{key} placeholders in string if string contains #.
 */
fun String.replacePlaceholders(data: Map<String, Any?>): String {
    // 正则表达式：匹配 #{...} 占位符
    val regex = """#\{(.*?)\}""".toRegex()
    var result = this
    if (result.contains("#")) {
        try {
            val searchTableNumberReg = """\((\d+)\s+(Guests?)\)""".toRegex()

            result = regex.replace(result) { matchResult ->
                val key = matchResult.groupValues[1] // 获取占位符中的变量名

                // 先从data中获取值
                var value = data[key] as? String

                // 特殊处理table_number
                if (value != null && key == "table_number") {
                    val searchTableNumber = searchTableNumberReg.find(value)
                    if (searchTableNumber != null) {
                        // A match like "(3 Guests)" is rebuilt as "(3 #[Guests]" so the word is
                        // resolved as a bracket tag, then the closing parenthesis is restored.
                        val tNumber = "(" + searchTableNumber.groupValues[1] + " #[" + searchTableNumber.groupValues[2].trim() + "]"
                        val newTNumber = tNumber.replaceBracketTags() + ")"
                        value = value.replace(searchTableNumber.value, newTNumber)
                    }
                }

                // 如果没有在data中找到值，则从dishes_items中查找
                if (value == null) {
                    val dishesItems = data["dishes_items"] as? List<*>
                    // The fallback to replace_outer applies only when there is exactly one dish
                    // item.
                    if (dishesItems != null && dishesItems.size == 1) {
                        val replaceOuter = dishesItems.first().let { it as? Map<*, *> }?.get("replace_outer")
                        value = if (replaceOuter is Map<*, *>) {
                            replaceOuter[key] as? String
                        } else {
                            null
                        }
                    }
                }

                // Missing or non-String values become an empty string, so unresolved placeholders
                // never remain in the output.
                value ?: "" // 如果值不存在，将占位符替换为空字符串
            }
        } catch (e: Exception) {

        }
    }
    return result
}

/**
 * Returns true when there is no #{key} placeholder, or when at least one
 * placeholder has a non-empty String value in [data].
 */
fun String.hasFilledPlaceholder(data: Map<String, Any?>): Boolean {
    val regex = """#\{(.*?)\}""".toRegex()
    val matchResults = regex.findAll(this)
    return if (matchResults.count() > 0) {
        var isSuccess = false
        for (matchResult in matchResults) {
            // Every placeholder is checked; one non-empty String value is enough for true.
            if ((data[matchResult.groupValues[1]] as? String ?: "").isNotEmpty()) {
                isSuccess = true
            }
        }
        isSuccess
    } else {
        true
    }

}

/**
 * Replace #[tag] placeholders using resource labels.
 */
fun String.replaceBracketTags(): String {
    val regex = "#\\[([^\\]]+)]".toRegex()  // 正则表达式，匹配 #[tag] 格式的占位符
    var result = this
    if (result.contains("#")) { // 只有当文本中包含特殊字符时才进行解析
        try {
            result = regex.replace(result, NewPrintTagReplacer)
        } catch (e: Exception) {

        }
    }
    return result
}

/**
 * Parse arabic characters
 */
fun String.parseForPrint(data: Map<String, Any?>): ParsePrintValueModel {
    val basePrintValue1 = replaceBracketTags()
    val regex = """#\{(.*?)\}""".toRegex()  // 正则表达式，匹配 `#{` 后是任意字符直到 `}`

    // Splitting applies only when Arabic or Thai text and a #{} placeholder are both present;
    // otherwise placeholders are replaced in place.
    if (basePrintValue1.containsArabic() && regex.containsMatchIn(basePrintValue1)) {
        val afterReplaceResult = StringBuilder()
        val arabicStringBuilder = StringBuilder()
        var hasArabic = false

        // 遍历字符串中的每个字符
        for (char in basePrintValue1) {
            val charStr = char.toString()

            if (charStr.containsArabic()) { // 判断当前字符是否是阿拉伯字符
                if (!hasArabic) {
                    // The marker is inserted once, at the first Arabic or Thai character; all such
                    // characters move to arStr in order and the rest stay in place.
                    afterReplaceResult.append("`a_t`").append("`a_i`").append("`a_t`")  // 遍历到阿拉伯文字符时，标记为已找到阿拉伯字符
                    hasArabic = true
                }
                arabicStringBuilder.append(char)  // 将阿拉伯语字符添加到 arabicStringBuilder 中
            } else {
                afterReplaceResult.append(char)  // 非阿拉伯语字符添加到 afterReplaceResult 中
            }
        }

        val newString = afterReplaceResult.toString()
        val arStr = arabicStringBuilder.toString()
        return ParsePrintValueModel(
            resultString = newString.replacePlaceholders(data),
            arStr = arStr
        )
    } else {
        return ParsePrintValueModel(
            resultString = basePrintValue1.replacePlaceholders(data)
        )
    }
}

// 自动换行函数
fun String.wrapText(
    maxScale: Boolean,
    length: Int,
    indentNumber: Int
): MutableList<String> {
    val result = mutableListOf<String>()

    // Text with a newline or any whitespace is wrapped by words; text without takes the
    // per-character path.
    if (contains("\n") || contains("\\s+".toRegex())) {
        val textItemsTemp = mutableListOf<String>()
        val lines = split("\n")

        lines.forEach { line ->
            if (line.isNotEmpty()) {
                val trimmed = line.trim()
                val parts = trimmed.split("\\s+".toRegex())

                parts.forEachIndexed { index: Int, item: String ->
                    if (lines.size > 1 && parts.size - 1 == index) {
                        textItemsTemp.add(item + "\n")
                    } else {
                        textItemsTemp.add(item)
                    }
                }
            }
        }

        var currentLine = StringBuilder()

        textItemsTemp.forEach { part ->
            // 检查是否需要缩进
            if (currentLine.isEmpty()) {
                // The first item of each line only receives the indent, so no separating space is
                // added before it.
                currentLine.append(" ".repeat(indentNumber)) // 初始化缩进
            } else if (currentLine.toString().stringWidth(maxScale) + part.stringWidth(maxScale) < length + 2) {
                currentLine.append(" ")
            } else {
                result.add(currentLine.toString())
                currentLine = StringBuilder(" ".repeat(indentNumber)) // 重新初始化缩进
            }

            // 添加部分到当前行
            currentLine.append(part)

            // 当遇到换行符时，结束当前行
            if (part.endsWith("\n")) {
                // Parts ending in a newline close the line at once; trailing whitespace, including
                // the newline, is dropped before storing.
                result.add(currentLine.toString().trimTrailingWhitespace())
                currentLine = StringBuilder(" ".repeat(indentNumber)) // 清空当前行
            }
        }

        // 添加最后一行（如果有剩余的内容）
        if (currentLine.isNotEmpty()) {
            result.add(currentLine.toString())
        }

    } else {
        var currentLine = ""

        // 逐个字符处理文本，确保不拆分汉字
        toList().forEach { char ->
            val charString = char.toString()
            // 判断是否需要换行
            val isMultiByteCharRtl = charString.toByteArray(Charsets.UTF_8).size > 1
            // Multi-byte characters get two extra columns of room before breaking, so one such
            // character of width 2 never forces a break on its own.
            val plusSize = if (isMultiByteCharRtl) 2 else 0
            if (currentLine.stringWidth(maxScale) + char.charWidth(maxScale) >= length + plusSize) {
                // The character that overflows starts the next line, so no character is dropped or
                // split.
                result.add(currentLine.trim()) // 输出每一行
                currentLine = charString // 新的一行从当前字符开始
            } else {
                currentLine += char // 添加字符到当前行
            }
        }

        // 添加最后一行（如果有非空内容）
        if (currentLine.isNotBlank()) {
            result.add(currentLine.trim()) // 去除首尾空白
        }

    }

    return result
}

/**
 * Extension function to remove trailing whitespaces from a string
 */
fun String.trimTrailingWhitespace(): String {
    var i = length
    while (i > 0 && get(i - 1).isWhitespace()) {
        i--
    }
    return substring(0, i)
}
