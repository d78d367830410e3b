package com.dalbelio.doodledevil_pay.moregames.utils;

/**
 * Time-driven change applied to a graphic; subclasses override onStart, onUpdate and onFinish.
 */
public class Effector {
    MyGraphic graphic;
    /// full life time
    Range time_range;
    float elapsed;
    boolean active; // if we are calling onUpdate
    boolean is_started; /// if started (thus to trigger onStart

    int classId;         // user defined
    float updateFactor; //<time goes faster in update for this area
    boolean deleteInGraphic;//<if graphic deleting effector

    public Effector(Effector e) {
        graphic = e.graphic;

        // the life time is not copied
        time_range = new Range();
        elapsed = e.elapsed;
        active = e.active; // if we are calling onUpdate
        is_started = e.is_started; /// if started (thus to trigger onStart

        classId = e.classId;         // user defined
        updateFactor = e.updateFactor; //<time goes faster in update for this area
        deleteInGraphic = e.deleteInGraphic;//<if graphic deleting effector
    }

    public Effector() {
        graphic = null;
        time_range = new Range();
        elapsed = 0;
        active = true;
        is_started = false;
        classId = 0;
        updateFactor = 1.0f;
        deleteInGraphic = true;
    }

    public Effector(Range _time_range) {
        graphic = null;
        time_range = _time_range;
        elapsed = 0;
        active = true;
        is_started = false;
        classId = 0;
        updateFactor = 1.0f;
        deleteInGraphic = true;
    }

    public void setGraphic(MyGraphic _graphic) {
        this.graphic = _graphic;
    }

    void setUpdateFactor(float factor) {
        updateFactor = factor;
    }

    public void update(float delta) {
        // updateFactor scales time, so 2.0 runs the effect at double speed.
        elapsed += updateFactor * delta;
        tryOnUpdate();
    }

    public void tryOnUpdate() {
        if (active) {
            if (time_range.inRange(elapsed)) {
                // onStart fires once, on the first update inside the range.
                if (!is_started) {
                    is_started = true;
                    onStart();
                }
                onUpdate();
            }
            else if (time_range.isPastRange(elapsed))
            {
                // Clamps to the range end so the last onUpdate sees the final value even when a
                // frame overshoots.
                elapsed = time_range.end;
                onUpdate();

                // From here on, active stays false and later updates do nothing.
                active = false;
                is_started = false;

                onFinish();
            }
        }
    }

    public void onUpdate() {
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public boolean finished() {
        return (!active && time_range.isPastRange(elapsed));
    }

    public boolean started() {
        return (elapsed >= time_range.start);
    }
}
