/*
 * Class built from a PrefRepo and a UserRepo, keeping both as private properties.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.repo.UserRepo

class UserTokenInterceptor(private val prefRepo: PrefRepo, private val userRepo: UserRepo)
