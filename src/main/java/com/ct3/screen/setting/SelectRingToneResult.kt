package com.ct3.screen.setting

import com.ct3.data.model.Ringtone

/** What the ringtone screen hands back under KEY_RINGTONE: the chosen ringtone. */
typealias SelectRingToneResult = Ringtone
