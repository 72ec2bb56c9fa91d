/*
 * Describes a print module; display_body defaults to empty yet may be null.
 */
package com.fensaren.data.printer.model

data class PrintModuleModel(
  var status: String,
  var id: String,
  var module_name: String,
  var is_custom: Boolean,
  var group_id: String,
  var display_body: List<PrintDisplayBodyModel>?=emptyList(),
)
