/*
 * An empty class carrying only the BindingBuildInfo annotation.
 */
package com.qualalin.filmograph;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
