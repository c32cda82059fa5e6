/*
 * Report with a no-argument constructor and one taking ReportParams, both deferring to BaseReport.
 */
package app.oauth.impl;

public class SimpleReport extends BaseReport {

    public SimpleReport()
    {
        super();
    }

    public SimpleReport(ReportParams report)
    {
        super(report);
    }

}
