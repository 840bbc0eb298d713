/*
 * Contract for objects that hold a readable, replaceable CreatureRecord.
 */
package com.sollelia.oreling.entity;

import com.sollelia.oreling.sim.CreatureRecord;

public interface CreatureHolder {
    CreatureRecord creatureRecord();

    void setCreatureRecord(CreatureRecord record);
}
