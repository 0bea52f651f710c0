package app.color;

import android.graphics.Color;

import app.graphics.XyzColor;

public final class Cam16Color {
    public final float aStar;
    public final float bStar;
    public final float chroma;
    public final float hue;
    public final float lightness;
    public final float saturation;

    /**
     * The parameter order (hue first, aStar and bStar last) differs from the field order, and
     * callers pass values positionally in this order.
     */
    public Cam16Color(float hueAngle, float chroma, float lightness, float saturation, float aStar, float bStar) {
        this.hue = hueAngle;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Computes colorfulness M = flRoot × chroma, compresses it to mStar = ln(1 + 0.0228 M) ×
     * 43.85965, and splits mStar into aStar and bStar along the hue angle; lightness and chroma
     * are stored as given.
     */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float n = conditions.n;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = conditions.aw + 4.0F;
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.n / awPlusFour);
        // With chroma 0, M is 0 and ln(1) gives mStar 0, so aStar and bStar are both 0 whatever
        // the hue.
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        // The saturation slot receives 1.7J / (0.007J + 1): J = 100 gives 170 / 1.7 = 100, and J =
        // 50 gives 85 / 1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Linearizes each 8-bit channel, maps it to cone space, applies the forward matrix, scales by
     * the default rgbD factors and compresses, then forms the opponent axes from which hue, J and
     * chroma follow.
     */
    public static Cam16Color fromRgb(int rgbColor) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float rLinear = ColorMatrices.linearize(Color.red(rgbColor));
        float gLinear = ColorMatrices.linearize(Color.green(rgbColor));
        float bLinear = ColorMatrices.linearize(Color.blue(rgbColor));

        float rConeResponse = (ColorMatrices.rgbToCone[0][0] * rLinear) + (ColorMatrices.rgbToCone[0][1] * gLinear) + (ColorMatrices.rgbToCone[0][2] * bLinear);
        float gConeResponse = (ColorMatrices.rgbToCone[1][0] * rLinear) + (ColorMatrices.rgbToCone[1][1] * gLinear) + (ColorMatrices.rgbToCone[1][2] * bLinear);
        float bConeResponse = (ColorMatrices.rgbToCone[2][0] * rLinear) + (ColorMatrices.rgbToCone[2][1] * gLinear) + (ColorMatrices.rgbToCone[2][2] * bLinear);

        float calculation1 = (ColorMatrices.forward[0][0] * rConeResponse) + (ColorMatrices.forward[0][1] * gConeResponse) + (ColorMatrices.forward[0][2] * bConeResponse);
        float calculation2 = (ColorMatrices.forward[1][0] * rConeResponse) + (ColorMatrices.forward[1][1] * gConeResponse) + (ColorMatrices.forward[1][2] * bConeResponse);
        float calculation3 = (ColorMatrices.forward[2][0] * rConeResponse) + (ColorMatrices.forward[2][1] * gConeResponse) + (ColorMatrices.forward[2][2] * bConeResponse);

        float xadapted = conditions.rgbD[0] * calculation1;
        float yadapted = conditions.rgbD[1] * calculation2;
        float zadapted = conditions.rgbD[2] * calculation3;

        float fxa = (float) (Math.pow(Math.abs(xadapted) * conditions.fl / 100.0, 0.42));
        float fya = (float) (Math.pow(Math.abs(yadapted) * conditions.fl / 100.0, 0.42));
        float fza = (float) (Math.pow(Math.abs(zadapted) * conditions.fl / 100.0, 0.42));
        // Compression keeps the sign and maps a magnitude f to 400f / (f + 27.13): 0 stays 0,
        // large inputs approach 400, and negative adapted values stay negative.
        float xComp = Math.signum(xadapted) * 400.0F * fxa / (fxa + 27.13F);
        float yComp = Math.signum(yadapted) * 400.0F * fya / (fya + 27.13F);
        float zComp = Math.signum(zadapted) * 400.0F * fza / (fza + 27.13F);

        float labA = (float) (yComp * -12.0 + xComp * 11.0 + (double) zComp) / 11.0F;
        float labB = (float) (xComp + yComp - (double) zComp * 2.0) / 9.0F;
        float ca = (20.0f * xComp + 20.0f * yComp + 21.0f * zComp) / 20.0f;
        float cb = (40.0f * xComp + 20.0f * yComp + zComp) / 20.0f;

        float hue = (float) Math.atan2(labB, labA) * 180.0f / 3.1415927f;

        // atan2 yields -180..180 degrees, so a hue such as -90 wraps to 270; the other branch
        // keeps the result inside [0, 360).
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }

        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = cb * conditions.nbb;
        float aw = conditions.aw;
        float n = conditions.n;
        // J = (ac / aw)^(c·n) × 100, so an achromatic response equal to the white's aw gives J =
        // 100 and a zero response gives 0.
        float j = (float) Math.pow(ac / aw, conditions.c * n) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // A hue below 20.14 degrees is raised by 360 before the cosine term, e.g. 10 becomes 370.
        // t then scales the opponent magnitude sqrt(a² + b²) by that factor and the surround
        // constants, divided by ca + 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(labB * labB + labA * labA) / (ca + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.zExp), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = conditions.flRoot * chroma;
        Math.sqrt(alpha * n / awPlusFour);
        float mStar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansWide = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansWide);
        float bStar = mStar * (float) Math.sin(hueRadiansWide);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Recovers alpha from chroma and J, rebuilds the opponent a/b and the achromatic response,
     * expands each channel through the inverse compression, removes the rgbD adaptation and
     * applies ColorMatrices.inverse before passing x, y, z to XyzColor.of.
     */
    public final int toXyz(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessWide;
        float alpha;
        // Zero chroma or zero lightness gives alpha 0 and avoids dividing by sqrt(0). Then temp
        // and gamma are 0, so a = b = 0 and all three channels equal p2·460/1403.
        if (chroma != 0.0 && (lightnessWide = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessWide / 100.0);
        } else {
            alpha = 0.0F;
        }
        float temp = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.zExp), 0.73), 1.1111111111111112);
        double hRad = hue * 3.1415927F / 180.0F;
        float eTemp = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25F;
        float jRoot = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.n / viewingConditions.c);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eTemp * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = (0.305F + p2) * 23.0F * temp / (temp * 108.0F * hSin + (11.0F * temp * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

        // The inverse compression is |v|·27.13 / (400 − |v|), clamped at 0, raised to 1/0.42 and
        // rescaled by 100/fl. A magnitude above 400 makes the denominator negative, and the clamp
        // then returns 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float flScale = 100.0F / viewingConditions.fl;
        float rC = rSign * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbD = viewingConditions.rgbD;
        float r = rC / rgbD[0];
        float g = gC / rgbD[1];
        float bV = bC / rgbD[2];

        float[][] inverse = ColorMatrices.inverse;
        float[] row0 = inverse[0];
        float x = row0[0] * r + row0[1] * g + row0[2] * bV;
        float[] row1 = inverse[1];
        float y = row1[0] * r + row1[1] * g + row1[2] * bV;
        float[] row2 = inverse[2];
        float z = r * row2[0] + g * row2[1] + bV * row2[2];

        return XyzColor.of(x, y, z);
    }
}
