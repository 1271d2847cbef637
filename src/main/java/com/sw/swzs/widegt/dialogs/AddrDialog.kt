/*
 * Lets the user pick a province and a city from two wheels. Provinces load asynchronously from
 * `LocationManager`, and the first province's cities are fetched right away. `selectedProvince`
 * and `selectedCity` follow the wheel selections. Submit hands that pair to the callback
 * registered with `setOnReqBack` and then dismisses. The address area stays invisible until a
 * non-empty city list has arrived.
 */
package com.sw.swzs.widegt.dialogs

import android.content.Context
import android.view.View
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.databinding.DialogSelelctAddrBinding
import com.sw.swzs.db.addr.AddrCityBean
import com.sw.swzs.db.addr.AddrProvinceBean
import com.sw.swzs.manager.LocationManager
import sj.mblog.Logx

class AddrDialog(context: Context) : AbstractDialog<DialogSelelctAddrBinding>(context) {
    /**
     * If this is never set, submit only dismisses the dialog.
     */
    private var onReqBack: ((AddrProvinceBean?, AddrCityBean?) -> Unit)? = null
    /**
     * Stays null when the province list comes back empty. In that case submit passes nulls.
     */
    var selectedProvince: AddrProvinceBean? = null
    /**
     * Is only replaced when a non-empty city list arrives. If a newly picked province yields no
     * cities, it keeps its previous value.
     */
    var selectedCity: AddrCityBean? = null

    fun setOnReqBack(onReqBack: (AddrProvinceBean?, AddrCityBean?) -> Unit) {
        this.onReqBack = onReqBack
    }

    private fun setData(binding: DialogSelelctAddrBinding) {
        LocationManager.getInstance().getProvinces { datas ->
            val list = datas.orEmpty().filterNotNull()
            binding.addrProvince.data = list
            // With no provinces, nothing is selected and `llAddr` stays invisible.
            if (list.size > 0) {
                selectedProvince = list[0]
                // The `!!` cannot fail here, because the value was assigned from a non-null list
                // element on the line above.
                val adcode = selectedProvince!!.adcode
                LocationManager.getInstance().getCities(adcode) { datas2 ->
                    val list2 = datas2.orEmpty().filterNotNull()
                    binding.addrCity.data = list2
                    if (list2.size > 0) {
                        // Points the city wheel at the first entry and sets `selectedCity` to that
                        // same item, so the wheel and the field agree.
                        binding.addrCity.selectedItemPosition = 0
                        Logx.logMessage(StringFog.decrypt("", "") + list2[0].name)
                        selectedCity = list2[0]
                        binding.llAddr.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Each province change starts a fresh city request for that province's `adcode`. The reply
        // replaces the city wheel's data.
        binding.addrProvince.setOnItemSelectedListener { picker, data, position ->
            if (data is AddrProvinceBean) {
                selectedProvince = data
                LocationManager.getInstance().getCities(selectedProvince!!.adcode) { datas2 ->
                    val list2 = datas2.orEmpty().filterNotNull()
                    binding.addrCity.data = list2
                    if (list2.size > 0) {
                        binding.addrCity.selectedItemPosition = 0
                        Logx.logMessage(StringFog.decrypt("", "") + list2[0].name)
                        selectedCity = list2[0]
                        binding.llAddr.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Items that are not `AddrCityBean` are logged but leave `selectedCity` unchanged.
        binding.addrCity.setOnItemSelectedListener { picker, data, position ->
            Logx.logMessage(StringFog.decrypt("", "") + position)
            if (data is AddrCityBean) {
                selectedCity = data
            }
        }
    }

    override fun onBindingCreated(binding: DialogSelelctAddrBinding) {
        applySlideLayout()
        // Stays hidden until the first city list has been loaded
        binding.llAddr.visibility = View.INVISIBLE
        // Called after the views are hidden, so the first non-empty city response is what makes
        // them visible.
        setData(binding)
        binding.tvCancel.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        binding.tvSubmit.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                // Either argument may be null, depending on what has loaded so far.
                onReqBack?.invoke(selectedProvince, selectedCity)
                dismiss()
            }
        })
    }
}
