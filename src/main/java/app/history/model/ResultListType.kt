/*
 * Captures List<ResultBean> as a Gson TypeToken so its element type survives erasure.
 */
package app.history.model

import com.garrizo.power.ui.home.ResultBean
import com.google.gson.reflect.TypeToken

class ResultListType : TypeToken<List<ResultBean>>()
