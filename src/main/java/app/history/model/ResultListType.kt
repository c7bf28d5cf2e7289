package app.history.model

import com.garrizo.power.ui.home.ResultBean

/**
 * Concrete subclass that fixes the type argument to List<ResultBean>.
 */
class ResultListType : ua.a_2<List<ResultBean>>()
