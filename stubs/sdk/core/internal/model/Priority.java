package sdk.core.internal.model;

/**
 * Stand-in for the FireFly SDK's tracking priorities, highest first.
 */
public enum Priority {
    Core, Important, Normal
}
