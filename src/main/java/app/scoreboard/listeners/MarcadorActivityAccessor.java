package app.scoreboard.listeners;

import tk.bellalix.marcadordetruco.fragments.Marcador;

public final class MarcadorActivityAccessor extends J2.h implements I2.a_2 {
    public final int kind;
    public final Marcador activity;

    public MarcadorActivityAccessor(Marcador activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Cada tipo devolve um valor diferente da Activity.
    @Override
    public final Object b() {
        // Same mapping as ActivityAccessor, for Marcador. Kinds other than 0 and 1 take the
        // default branch.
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
