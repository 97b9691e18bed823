/*
 * Declares a visitor-style contract for walking a class: the host exposes its name, target ClassId
 * and registry, and pushes its members and annotations into visitor sinks. The nested visitors
 * return further visitors for nested annotations and arrays.
 */
package unnamed;

public interface ClassBuilderHost {

    /**
     * Returned by MethodVisitor.visitArray. Its methods take values without an entry name, and
     * visitEnd closes it.
     */
    public interface FieldVisitor {
        void visitEnd();

        MethodVisitor visitAnnotation(ClassId classId);

        void visitValue(Object obj);

        void visitEnum(ClassId classId, EntryName entryName);

        void visitClassLiteral(ClassLiteralValue value);
    }

    Key2 getRegistry();

    void visitMembers(MemberVisitor arg);

    void visitAnnotations(ParamVisitor sink);

    String getName();

    ClassId getTarget();


    /**
     * Each value arrives with its EntryName. visitAnnotation and visitArray return nested
     * visitors, so the structure can nest to any depth.
     */
    public interface MethodVisitor {
        void visitEnd();

        void visitValue(EntryName entryName, Object obj);

        void visitClassLiteral(EntryName entryName, ClassLiteralValue value);

        FieldVisitor visitArray(EntryName entryName);

        void visitEnum(EntryName entryName, ClassId classId, EntryName enumEntry);

        MethodVisitor visitAnnotation(ClassId classId, EntryName entryName);
    }


    /**
     * Each visitAnnotation call returns a MethodVisitor that receives that annotation's arguments.
     */
    public interface ParamVisitor {
        void visitEnd();

        MethodVisitor visitAnnotation(ClassId classId, AnnotationSource type);
    }
}
