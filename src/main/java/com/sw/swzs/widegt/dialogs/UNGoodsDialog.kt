/*
 * Lets the user type goods text and pick a search target, then reports the choice to a
 * DialogListener as an integer code with the current text. searchText mirrors the text box in both
 * directions. Back press and outside touch are disabled, and no shown path in this class calls
 * dismiss; the close icon only calls onCancel.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.sw.common.exception.clickDelay
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogListener
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.baseDialog.AdDialog

open class UNGoodsDialog(val context: Activity, private var listener: DialogListener) : AdDialog(context) {

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private var iconClose: View? = null

    private var etGoods: EditText? = null
    private var tvSearchTaobo: TextView? = null
    private var tvSearchJd: TextView? = null
    private var tvSearchPdd: TextView? = null
    private var tvSearchKs: TextView? = null
    private var tvToLink: View? = null

    private var searchText = ""

    override fun loadContent() {
        iconClose?.clickDelay {
            listener.onCancel()
        }
        // Codes per button are taobo 1, jd 2, pdd 3, to_link 4 and ks 7. Each sends searchText as
        // it stands at click time, so typing "cup" and then tapping jd calls onResult(2, "cup").
        tvSearchTaobo?.clickDelay {
            listener.onResult(1, searchText)
        }
        tvSearchJd?.clickDelay {
            listener.onResult(2, searchText)
        }
        tvSearchPdd?.clickDelay {
            listener.onResult(3, searchText)
        }
        tvToLink?.clickDelay {
            listener.onResult(4, searchText)
        }
        tvSearchKs?.clickDelay {
            listener.onResult(7, searchText)
        }
    }

    override fun getCustomLayoutId() = R.layout.un_dialog_goods

    /**
     * A replaced listener takes effect on later clicks, since each handler reads the field when it
     * fires.
     */
    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    fun setSearchText(txt: String) {
        searchText = txt
        // Before initViews, etGoods is null and only the field is kept; initViews then copies it
        // into the text box.
        etGoods?.setText(txt)
    }

    fun getListener(): DialogListener{
        return listener
    }

    override fun initViews() {
        etGoods = findViewById(R.id.et_goods)
        tvSearchTaobo = findViewById(R.id.tv_search_taobo)
        tvSearchJd = findViewById(R.id.tv_search_jd)
        tvSearchPdd = findViewById(R.id.tv_search_pdd)
        tvSearchKs = findViewById(R.id.tv_search_ks)
        iconClose = findViewById(R.id.icon_close)
        tvToLink = findViewById(R.id.tv_to_link)

        etGoods?.setText(searchText)
        etGoods?.doAfterTextChanged { searchText = it.toString() }

        // the link entry is shown only when the stored value matches
        val showLink = StringFog.decrypt("", "") == SPUtilsApp.getString(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        tvToLink?.isVisible = showLink
    }
}
