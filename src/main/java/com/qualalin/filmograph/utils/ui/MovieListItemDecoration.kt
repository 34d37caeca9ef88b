package com.qualalin.filmograph.utils.ui

import app.util.RecyclerItemDecoration

/** The old name of the list spacing, RecyclerItemDecoration (base, vertical, horizontal, ... in dp). */
typealias MovieListItemDecoration = RecyclerItemDecoration
