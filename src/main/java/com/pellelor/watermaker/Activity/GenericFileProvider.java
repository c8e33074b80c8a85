/*
 * Empty FileProvider subclass; all its behaviour comes from FileProvider.
 */
package com.pellelor.watermaker.Activity;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
