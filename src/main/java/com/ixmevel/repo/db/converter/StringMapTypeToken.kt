/*
 * Gives Gson the full HashMap<String, String> type, which erasure would otherwise lose.
 */
package com.ixmevel.repo.db.converter

import com.google.gson.reflect.TypeToken

internal class StringMapTypeToken : TypeToken<HashMap<String, String>>()
