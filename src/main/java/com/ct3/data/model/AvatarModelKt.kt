/*
 * Sentinel id for an empty avatar; Java sees it on class AvatarModelKt.
 */
@file:JvmName("AvatarModelKt")

package com.ct3.data.model

const val EMPTY_AVATAR_ID = Long.MAX_VALUE
