/*
 * Each class here is abstract, package-private and declares no field, constructor or method, so
 * none can be made with new and none is visible outside app.support; a cast to one succeeds only
 * for an object whose class extends it.
 */
package app.support;

/*
 * The value types the encoders and handlers of this package take (they only cast to them).
 */
abstract class FourFieldEntry {
}

abstract class FourFieldEvent {
}

abstract class ModelA {
}

abstract class ModelB {
}

abstract class ModelC {
}

abstract class ModelD {
}

abstract class ModelE {
}

abstract class ModelF {
}

abstract class ModelG {
}

abstract class ModelH {
}

abstract class OneFieldEvent {
}

abstract class PayloadA {
}

abstract class PayloadB {
}

abstract class PayloadC {
}

abstract class PayloadD {
}

abstract class PayloadE {
}

abstract class PayloadF {
}

abstract class PayloadG {
}

abstract class PayloadH {
}

abstract class PayloadI {
}

abstract class PayloadJ {
}

abstract class PayloadK {
}

abstract class PayloadL {
}

abstract class PayloadM {
}

/**
 * The count in names like SevenFieldEvent or SixFieldEntry is carried only by the name, since none
 * of these classes declares any field.
 */
abstract class SevenFieldEvent {
}

abstract class SixFieldEntry {
}

abstract class SixFieldEvent {
}

abstract class TargetM8 {
}

abstract class TargetN8 {
}

abstract class TargetO7 {
}

abstract class TargetP7 {
}

abstract class TargetR6 {
}

abstract class TargetS5 {
}

abstract class TargetS6 {
}

abstract class TargetT5 {
}

abstract class TargetY {
}

abstract class TargetZ {
}

abstract class ThreeFieldEntry {
}

abstract class ThreeFieldEvent {
}

abstract class TwoFieldEntry {
}

abstract class TwoFieldEvent {
}

