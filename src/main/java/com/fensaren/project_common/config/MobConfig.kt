/*
 * Fetches a string-keyed config map from the network, keeps it in an in-memory map and mirrors
 * each successful response to a JSON file in the app's files directory. initConfig launches the
 * work on GlobalScope and reports "success" or "failure" through statusFlow. requestConfig sends
 * the package name, then calls onSuccess and saveCache when the response code is 0, or onError on
 * any other code or exception. onError falls back to the file cache only while memory is empty,
 * then schedules another attempt. cachedConfig reads the "app_config" entry back out of the merged
 * map.
 */
package com.fensaren.project_common.config

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.fensaren.project_common.model.AppConfigModel
import com.fensaren.project_common.model.BaseModel
import config.api.ConfigApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api2.NetworkModule

object MobConfig {

    /**
     * The first initConfig call requests at once; every later call waits a minute before
     * requesting.
     */
    private var isFirstRun=true
    /**
     * Entries are merged with putAll, so keys get overwritten but are never removed.
     */
    val memoryCache = mutableMapOf<String, Any>()

    private val configFilePath = "${Utils.getApp().filesDir}/app_config.txt"

    private val api = NetworkModule.retrofit.create(ConfigApi::class.java)
    val statusFlow= MutableStateFlow("")


    /**
     * Yields a model only when Gson decoded "app_config" as a LinkedTreeMap, which is how a nested
     * JSON object arrives in an untyped Map; a missing or non-string field makes its cast throw.
     */
    val cachedConfig: AppConfigModel?
        get()=memoryCache["app_config"]?.let {
            if (it is LinkedTreeMap<*, *>) {
                with(it){
                    AppConfigModel(get("country_code") as String,
                        get("currency")as String,
                        get("default_language_code")as String,
                        get("locate")as String,
                        get("telephoneCode")as String)
                }
            }else null
        }

    /**
     * Fetches the config; on failure falls back to the file cache and retries after a minute.
     */
    fun initConfig(){
        GlobalScope.launch {
            if (!isFirstRun){
                delay(60*1000)
            }
            isFirstRun=false
            requestConfig(
                onSuccess = {
                    it.data?.let { data -> memoryCache.putAll(data) }
                    statusFlow.value="success"
                },
                onError = {
                    if (memoryCache.isNotEmpty()){
                        initConfig()
                        return@requestConfig
                    }
                    val cache=withContext(Dispatchers.IO){
                        readCache()
                    }
                    if (cache==null){
                        statusFlow.value="failure"
                    }else{
                        cache.data?.let { data -> memoryCache.putAll(data) }
                        statusFlow.value="success"
                    }
                    initConfig()
                }
            )
        }
    }


    suspend fun readCache():BaseModel<Map<String, Any>>?{
        val json= withContext(Dispatchers.IO) { FileIOUtils.readFile2String(configFilePath) }
        val type=object : TypeToken<BaseModel<Map<String, Any?>>>() {}.type
        // A missing or empty file gives null, which initConfig reports as "failure".
        return if (json.isNullOrEmpty()) null else GsonUtils.fromJson<BaseModel<Map<String,Any>>>(json  ,type)

    }

    private suspend fun requestConfig(onSuccess:(BaseModel<Map<String, Any>>)->Unit,
                                     onError:suspend ()->Unit){
        try {
            val body=mapOf("clientAppId" to Utils.getApp().packageName)
            val result=api.fetchAllConfig(body)
            // The map is updated before the file write, and an exception thrown by saveCache is
            // caught below and routed to onError.
            if (result.code==0){
                onSuccess(result)
                saveCache(result)
            }else{
                onError()
            }
        }catch (e:Throwable){
            e.printStackTrace()
            onError()
        }
    }


    suspend fun saveCache(result: BaseModel<Map<String, Any>>){
        withContext(Dispatchers.IO){
            // Stores the whole response as JSON so readCache can parse it back.
            FileIOUtils.writeFileFromString(configFilePath, GsonUtils.toJson(result))
        }
    }
}
