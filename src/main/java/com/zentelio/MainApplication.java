/*
 * Application class whose behavior all comes from BaseApplication.
 */
package com.zentelio;

import core.BaseApplication;

public final class MainApplication extends BaseApplication {}
