// Stand-in for Mojang logging's LogUtils: only the members the mod calls.
package com.mojang.logging;

import org.slf4j.Logger;

public class LogUtils {
    public LogUtils() {}
    public static Logger getLogger() { throw new UnsupportedOperationException("LogUtils.getLogger"); }
}
