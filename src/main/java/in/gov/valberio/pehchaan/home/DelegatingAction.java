/*
 * Adapts a stored Function0 for use wherever another no-argument callback is expected: invoke runs
 * the wrapped action once and returns Unit. kind chooses a switch branch, but every branch from 0
 * to 12 and the default ends in the same single call, so the result never depends on kind.
 * Branches 8–11 first read the static UpdateAndTrackNavHostKt.featureFlagRepository, which starts
 * initialisation of that class, if it has not already happened, before the action runs.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
        /**
         * Must be non-null: every branch calls it without a check, so a null throws
         * NullPointerException.
         */
        public final Function0 action;
        public final int kind;


        @Override

        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Function0 action = this.action;
                    // Any exception the action throws reaches the caller; Unit is returned only
                    // after the action finishes.
                    action.invoke();
                    return unit;
                }

                case 1: {
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 2: {
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 3: {
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 4: {
                    int defaultCode = HOFFlowActivity.DEFAULT_CODE;
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 5:{
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 6:{
                    int defaultIndex = NotificationHandleActivity.DEFAULT_CODE;
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 7: {
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 8:{
                    // Reading this static field can trigger initialisation of
                    // UpdateAndTrackNavHostKt before the wrapped action runs.
                    FeatureFlagRepository repository = UpdateAndTrackNavHostKt.featureFlagRepository;
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 9:{
                    FeatureFlagRepository repository = UpdateAndTrackNavHostKt.featureFlagRepository;
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 10:{
                    FeatureFlagRepository repository = UpdateAndTrackNavHostKt.featureFlagRepository;
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 11: {
                    FeatureFlagRepository repository = UpdateAndTrackNavHostKt.featureFlagRepository;
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                case 12: {
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }

                default: {
                    Function0 action = this.action;
                    action.invoke();
                    return unit;
                }
            }
        }
        /**
         * The arguments come as (kind, action), the reverse of wrappers such as
         * FinishActivityAction, which take the target first.
         */
        public DelegatingAction( int kind , Function0 action) {
            this.kind = kind;
            this.action = action;
        }
    }
