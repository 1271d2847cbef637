/*
 * Gson TypeToken that captures List<Map<String, Any>> so stored domain records can be read back as
 * a generic list.
 */
package app.risk

import com.google.gson.reflect.TypeToken

class DomainRecordListType : TypeToken<List<Map<String, Any>>>()
