package core;

import android.app.Application;

/**
 * The application base class that MainApplication extends.
 */
public class BaseApplication extends Application {}
