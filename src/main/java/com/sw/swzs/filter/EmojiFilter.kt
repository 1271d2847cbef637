/*
 * Rejects an insertion whenever the typed or pasted text contains a match of the decoded,
 * case-insensitive pattern. Returning an empty string drops the insertion, and returning null
 * keeps the text unchanged.
 */
package com.sw.swzs.filter

import android.text.InputFilter
import android.text.Spanned

import com.sw.swzs.StringFog

import java.util.regex.Pattern

class EmojiFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val emoji = Pattern.compile(StringFog.decode("", ""), Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
        val emojiMatcher = emoji.matcher(source)
        if (emojiMatcher.find()) {
            return ""
        }
        return null
    }
}
