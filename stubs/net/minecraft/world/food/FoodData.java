// Stand-in for Minecraft's hunger values, starting empty.
package net.minecraft.world.food;

public class FoodData {
    /**
     * Starts at zero, uncapped; Minecraft starts and caps at 20.
     */
    private int foodLevel;
    private float saturation;

    public void eat(FoodProperties food) {
        foodLevel += food.nutrition();
        saturation += food.nutrition() * food.saturationModifier() * 2.0f;
    }

    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return saturation; }
}
