/*
 * Exception report whose toJson adds an event object and the stack-trace array stored by
 * setExceptionStackTrace to the JSON built by ExceptionReportBase.
 */
package app.oauth.impl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionEventReport extends ExceptionReportBase {

    public static ArrayList pendingEvents = new ArrayList();

    public JSONObject event = null;
    public JSONArray exceptionStackTrace;

    public ExceptionEventReport()
    {
        super();
    }

    @Override
    public JSONObject toJson()
    {
        // org.json's put removes the key when the value is null, so an unset event or trace leaves
        // that key out of the result.
        JSONObject json = super.toJson();
        try {
            json.put("event", event);
            json.put("exceptionStackTrace", exceptionStackTrace);
        }catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void setExceptionStackTrace(JSONArray stackTrace)
    {
        this.exceptionStackTrace = stackTrace;
    }
}
