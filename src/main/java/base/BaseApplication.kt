package base

import android.app.Application

/** The application base class that MailApp builds on. */
abstract class BaseApplication : Application()
