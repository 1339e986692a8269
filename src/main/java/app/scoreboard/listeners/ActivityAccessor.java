package app.scoreboard.listeners;

import tk.bellalix.marcadordetruco.fragments.Final;

public final class ActivityAccessor extends J2.h implements I2.a_2 {
    public final int kind;
    public final Final activity;

    public ActivityAccessor(Final activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Cada tipo devolve um valor diferente da Activity.
    @Override
    public final Object b() {
        // Any kind other than 0 or 1, negatives included, takes the default branch.
        switch (kind) {
            case 0:
                return this.activity.K().d();
            case 1:
                return this.activity.K().c();
            default:
                return this.activity.K().i();
        }
    }
}
