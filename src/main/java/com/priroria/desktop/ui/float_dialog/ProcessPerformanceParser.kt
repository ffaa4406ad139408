package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.ProcessPerformanceData
import kotlin.jvm.internal.Ref

/**
 * 将单行文本解析为 [ProcessPerformanceData]。
 * 固定列按下标取值，从 nameStartIndex 起的其余字段以空格拼接为名称。
 *
 * 若当前行无法被解析（如列数不足或数值转换失败），函数返回 null 并累加对应计数，调用方应忽略该行继续处理下一行。
 */
internal class ProcessPerformanceParser(
    private val minFieldCount: Int,
    // 统计计数：各类被跳过的行数
    private val shortLineCount: Ref.IntRef,
    private val valueIndex: Int,
    private val parser: FloatDialog,
    private val percentIndex: Int,
    private val sizeIndex: Int,
    private val nameStartIndex: Int,
    private val filteredNameCount: Ref.IntRef,
    private val extraIndex: Int,
    private val badValueCount: Ref.IntRef,
    private val badPercentCount: Ref.IntRef,
    private val badSizeCount: Ref.IntRef
) : (String) -> ProcessPerformanceData? {

    /**
     * 给定一行纯文本，返回解析后的 [ProcessPerformanceData]。
     * 解析步骤要点：
     * - 使用 FloatDialog.whiteReg 拆分为字段数组；
     * - 需前若干列为固定字段，其后剩余列拼成名称；
     * - value/percent/size 转为数值，形成结构化输出；
     * - 过滤空名称与特定名称。
     */
    override fun invoke(row: String): ProcessPerformanceData? {
        // 将一行文本拆成多个字段
        val parts = FloatDialog.whiteReg.split(row)
        if (parts.size <= minFieldCount) {
            shortLineCount.element += 1
            // 列数不足：无法稳定映射字段，直接跳过
            return null
        }

        val value = parts[valueIndex].toIntOrNull() ?: run {
            // value 列非法，跳过该行
            badValueCount.element += 1
            return null
        }
        val percent = parts[percentIndex].trimEnd('%').toDoubleOrNull() ?: run {
            // percent 列非法，跳过该行
            badPercentCount.element += 1
            return null
        }
        // size 列的单位后缀可能为 G/M/K/B 或没有后缀：
        // - 允许无后缀（按 K 解释）
        // - 大小写不敏感
        val sizeRaw = parts[sizeIndex].trim().uppercase()
        val sizeNumberPart = sizeRaw.takeWhile { it.isDigit() || it == '.' }
        val sizeNumber = sizeNumberPart.toDoubleOrNull() ?: run {
            // size 列非法，跳过该行
            badSizeCount.element += 1
            return null
        }
        // 统一换算为 MB：
        // - G: * 1024
        // - M: 原值
        // - K: / 1024
        // - B: / (1024*1024)
        // - 缺省（无后缀）：按 K 处理
        val sizeMb = when (sizeRaw.lastOrNull()) {
            'G' -> sizeNumber * 1024.0
            'M' -> sizeNumber
            'K' -> sizeNumber / 1024.0
            'B' -> sizeNumber / (1024.0 * 1024.0)
            else -> sizeNumber / 1024.0
        }
        val name = parts.drop(nameStartIndex).joinToString(" ")
        if (name.isBlank()) {
            // 名称为空，跳过该行
            return null
        }
        // 过滤特定名称
        if (name != StringDecoder.decode(byteArrayOf())
            && !name.startsWith(StringDecoder.decode(byteArrayOf()))
        ) {
            return ProcessPerformanceData(
                value = value,
                name = name,
                invalid = parts.getOrNull(extraIndex).orEmpty(),
                percent = percent,
                sizeMb = sizeMb
            )
        }
        filteredNameCount.element += 1
        return null
    }
}
