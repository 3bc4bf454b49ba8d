/*
 * Home view model holding only the Application; it adds no state.
 */
package com.zentavex.mailbox.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class HomeViewModel(private val app: Application) : AndroidViewModel(app)
