// Physics stand-in: a fixture definition; with no physics simulated, it holds nothing.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
}
