/*
 * Holds the injected settings provider and a nested picker tied to one section.
 */
package plans;

import config.AppSettings;

import javax.inject.Provider;

/**
 * The plans screen's payment part: the app settings tell which payment screen a chosen plan opens.
 */
public class PaymentSection {
    public Provider<AppSettings> prefs;

    /** Picks a plan for its section. */
    public static class PlanPicker {
        /**
         * Final, so a picker stays bound to the section it was built with.
         */
        public final PaymentSection outer;

        public PlanPicker(PaymentSection outer) {
            this.outer = outer;
        }
    }
}
