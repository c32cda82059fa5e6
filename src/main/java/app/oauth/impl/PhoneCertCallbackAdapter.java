/*
 * Adapts a RichAuth to PhoneNumberCertificationCallback: each failure or success string is
 * forwarded unchanged to the same-named method on that RichAuth's j field.
 */
package app.oauth.impl;

import com.rich.oauth.callback.PhoneNumberCertificationCallback;
import com.rich.oauth.core.RichAuth;

public class PhoneCertCallbackAdapter implements PhoneNumberCertificationCallback {

    public final RichAuth auth;

    public PhoneCertCallbackAdapter(RichAuth auth) {
        this.auth = auth;
    }

    @Override
    public void onPhoneNumberCertificationFailure(String s) {
        auth.j.onPhoneNumberCertificationFailure(s);
    }

    @Override
    public void onPhoneNumberCertificationSuccess(String s) {
        auth.j.onPhoneNumberCertificationSuccess(s);
    }
}
