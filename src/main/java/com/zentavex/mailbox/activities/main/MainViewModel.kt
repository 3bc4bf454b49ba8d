/*
 * Application-aware view model for the main screen, declaring no members of its own.
 */
package com.zentavex.mailbox.activities.main

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MainViewModel(private val app: Application) : AndroidViewModel(app)
