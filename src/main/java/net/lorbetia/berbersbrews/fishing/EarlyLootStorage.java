/*
 * Contract for storing, reading and checking the presence of a list of class_1799 held on the
 * implementing object.
 */
package net.lorbetia.berbersbrews.fishing;

import java.util.List;

import net.minecraft.class_1799;

public interface EarlyLootStorage {
    void berbers_brews$setEarlyLoot(List<class_1799> loot);
    List<class_1799> berbers_brews$getEarlyLoot();
    boolean berbers_brews$hasEarlyLoot();
}
