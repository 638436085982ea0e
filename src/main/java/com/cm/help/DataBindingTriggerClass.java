/*
 * Empty marker class whose annotation carries data binding build info.
 */
package com.cm.help;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
