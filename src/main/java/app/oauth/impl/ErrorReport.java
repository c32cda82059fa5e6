/*
 * Report built from a ReportParams, with all handling done by BaseReport's constructor.
 */
package app.oauth.impl;

public class ErrorReport extends BaseReport{

    public ErrorReport(ReportParams report)
    {
        super(report);
    }
}
