/*
 * Persists scan and prediction results as one JSON list in the default MMKV store under the key
 * "data-type". save reads the whole list, appends the new result and writes it all back. loadAll
 * reads the list, reverses it so the newest result comes first, and keeps only the requested type.
 */
package com.garrizo.power.ui.setting.history.activity

import android.text.TextUtils
import com.garrizo.power.ui.home.ResultBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object HistoryRepository {

    const val TYPE_SCAN = 1

    const val TYPE_PREDICT = 2

    fun save(bean: ResultBean) {
        // The stored list keeps both types in the order they were saved: the new result goes last.
        val resultList = stored()
        resultList.add(bean)
        MMKV.defaultMMKV().encode("data-type", Gson().toJson(resultList))
    }

    /**
     * @param type 要读取的结果类型（TYPE_SCAN / TYPE_PREDICT）
     */
    fun loadAll(type: Int): ArrayList<ResultBean> {
        val mutableList = stored()
        // Example: results saved as A (scan), B (predict), C (scan) give loadAll(TYPE_SCAN) = [C,
        // A].
        mutableList.reverse()
        val source = mutableList.filter {
            it.type == type
        }.toMutableList()
        return ArrayList(source)
    }

    private fun stored(): MutableList<ResultBean> {
        var mutableList: MutableList<ResultBean> = mutableListOf()
        val data = MMKV.defaultMMKV().decodeString("data-type")
        // A missing or empty stored string yields an empty list and skips parsing.
        if (TextUtils.isEmpty(data).not()) {
            mutableList = Gson().fromJson(
                data,
                object : TypeToken<MutableList<ResultBean>>() {}.type
            )
        }
        return mutableList
    }

}
