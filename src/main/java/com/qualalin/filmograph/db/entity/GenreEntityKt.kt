package com.qualalin.filmograph.db.entity
