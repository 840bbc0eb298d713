// Stand-in for DataFixerUpper's JsonOps: only the members the mod calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public JsonOps() {}
}
