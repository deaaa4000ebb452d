package com.draviza.mediation;

import android.util.Log;

/**
 * The mediation SDK's log. Each call writes one line through android.util.Log, tagged with the
 * calling class.
 */
public class CALogManager
{
    public enum LogType
    {
        INFO
    }

    private static CALogManager _instance;

    public static CALogManager Instance()
    {
        if (_instance == null) {
            _instance = new CALogManager();
        }
        return _instance;
    }

    public void Log(LogType logType, String className, String method, String message, String value)
    {
        Log.i(className, method + " : " + message + " " + value);
    }
}
