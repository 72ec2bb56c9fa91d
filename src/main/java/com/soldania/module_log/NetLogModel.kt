/*
 * Collects the details of one HTTP exchange as mutable fields for logging: URL, method, body,
 * headers, status code, timing, platform and result. Header maps are filled from OkHttp Headers
 * through the two setters, and toString joins all the fields into one multi-line string.
 */
package com.soldania.module_log

import okhttp3.Headers
import java.io.Serializable

class NetLogModel : Serializable {
    var code:Int = 0  //状态码
    var url:String = ""  //请求地址
    var reqMethod:String = ""  //请求方式
    var reqBody:String = ""  //请求参数
    var totalTime:String = ""  //整个过程耗时
    var httpReqHeader:MutableMap<String,String> = mutableMapOf()  //请求头
    var httpResHeader:MutableMap<String,String> = mutableMapOf()  //响应头
    var platform:String=""  //平台
    var httpResult:String=""  //结果

    /**
     * Fields print in a fixed order, with code placed near the end, and each map prints through
     * its own toString.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("url: ").append(url).append(" \n ")
            .append("reqMethod: ").append(reqMethod).append(" \n ")
            .append("reqBody: ").append(reqBody).append(" \n ")
            .append("totalTime: ").append(totalTime).append(" \n ")
            .append("httpReqHeader: ").append(httpReqHeader).append(" \n ")
            .append("httpResHeader: ").append(httpResHeader).append(" \n ")
            .append("code: ").append(code).append(" \n ")
            .append("platform: ").append(platform).append(" \n ")
            .append("httpResult: ").append(httpResult)
        return stringBuilder.toString()
    }
    /**
     * Copies headers by index, so a repeated name keeps only its last value, and entries already
     * in the map stay unless overwritten.
     */
    fun setHttpReqHeader(headers: Headers){
        val count:Int = headers.size
        for (i in 0 until count) {
            val name:String = headers.name(i)
            httpReqHeader[name]= headers.value(i)

        }
    }
    /**
     * Fills httpResHeader by the same copy, where the last value wins.
     */
    fun setHttpResHeader(headers: Headers){
        val count:Int = headers.size
        for (i in 0 until count) {
            val name:String = headers.name(i)
            httpResHeader[name]= headers.value(i)

        }
    }
}
