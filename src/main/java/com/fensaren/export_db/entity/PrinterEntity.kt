/*
 * Defines the Room table printer, one row per configured printer, and the string constants that
 * its type, brand, command type and mode columns hold. Each constant serves both as the Kotlin
 * default and as the column's SQL defaultValue, so both start from the same value. List and
 * setting fields are stored as column values through the listed type converters. The id stays null
 * until Room inserts the row and generates a key.
 */
package com.fensaren.export_db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import converters.ListOrderSettingConverter
import converters.ListKitchenSettingConverter
import converters.ListPrintProductScopeConverter
import converters.ListReceiptSettingConverter
import converters.ListStringConverter
import converters.PrinterSettingConverter

/**
 * Connection kinds stored in printer_type; getMaxPaperWidth treats usb differently from every
 * other kind.
 */
const val printer_type_bluetooth = "bluetooth"

const val printer_type_usb = "usb"

const val printer_type_lan = "lan"

/**
 * Brand values; the brand argument of getMaxPaperWidth is matched against these.
 */
const val printer_brand_universal = "universal"

const val printer_brand_tian_yu = "tian_yu"

const val printer_brand_tian_yu_big = "tian_yu_big"

const val printer_brand_sunmi = "sunmi"

const val printer_brand_imin = "imin"

/**
 * Values for printer_command_type.
 */
const val printer_command_type_universal_receipt = "universal_receipt"

const val printer_command_type_tspl = "tspl"

/**
 * Values for printer_mode.
 */
const val printer_mode_text = "text"

const val printer_mode_bitmap = "bitmap"

/**
 * Room uses these converters to store the List and PrinterSetting fields, which have no built-in
 * column type.
 */
@Entity(tableName = "printer")
@TypeConverters(
    ListPrintProductScopeConverter::class,
    ListReceiptSettingConverter::class,
    ListStringConverter::class,
    ListOrderSettingConverter::class,
    ListKitchenSettingConverter::class,
    PrinterSettingConverter::class
)
data class PrinterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    var sn: String = "",
    var name: String = "",
    var device_name: String = "",
    var shop_id: String = "",

    @ColumnInfo(name = "printer_type", defaultValue = printer_type_bluetooth)
    var printer_type: String = printer_type_bluetooth,

    @ColumnInfo(name = "printer_brand", defaultValue = printer_brand_universal)
    var printer_brand: String = printer_brand_universal,

    @ColumnInfo(
        name = "printer_command_type",
        defaultValue = printer_command_type_universal_receipt
    )
    var printer_command_type: String = printer_command_type_universal_receipt,

    @ColumnInfo(name = "printer_mode", defaultValue = printer_mode_text)
    var printer_mode: String = printer_mode_text,

    var print_setting: PrinterSetting = PrinterSetting(),

    @ColumnInfo(name = "print_width", defaultValue = "0")
    var print_width: Int = 0,

    @ColumnInfo(name = "feed_length", defaultValue = "0")
    var feed_length: Int = 0,// 出单间距

    var create_at: Long = 0L,
    var update_at: Long = 0L,

    @ColumnInfo(name = "printer_resolution", defaultValue = "180dpi")
    var printerResolution: String? = "180dpi",

    @ColumnInfo(name = "resolution_manually", defaultValue = "0")
    var isResolutionManually: Boolean? = false,

    @ColumnInfo(name = "manually_width", defaultValue = "384")
    var manuallyWidth: Int? = 384, //typically 384

    )
