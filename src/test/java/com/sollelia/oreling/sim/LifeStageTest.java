/*
 * Checks that LifeStage.of, under the default config, puts each boundary tick in the later stage:
 * 11 999 is larva, 12 000 adult and 144 000 elder.
 */
package com.sollelia.oreling.sim;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LifeStageTest {

    @Test
    void eachThresholdTickBelongsToTheOlderStage() {
        var c = SimConfig.DEFAULT; // larva until 12000, elder from 144000
        assertEquals(LifeStage.LARVA, LifeStage.of(11_999, c));
        assertEquals(LifeStage.ADULT, LifeStage.of(12_000, c));
        assertEquals(LifeStage.ELDER, LifeStage.of(144_000, c));
    }
}
