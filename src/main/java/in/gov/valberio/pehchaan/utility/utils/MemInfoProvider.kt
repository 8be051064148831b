package `in`.gov.valberio.pehchaan.utility.utils

import android.content.Context

/** Gives the capture checks the context whose ActivityManager tells whether this is a low-RAM device. */
class MemInfoProvider(val context: Context)
