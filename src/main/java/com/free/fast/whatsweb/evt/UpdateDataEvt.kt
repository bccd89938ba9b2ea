/*
 * Declares an empty class that @Keep protects from removal or renaming by code shrinkers.
 */
package com.free.fast.whatsweb.evt

import androidx.annotation.Keep

@Keep
class UpdateDataEvt
